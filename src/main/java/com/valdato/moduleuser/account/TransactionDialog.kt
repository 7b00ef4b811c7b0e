/*
 * Shows a bottom-anchored dialog listing transaction types and reports the one the user taps. The
 * host passes the list through setTransactionList and a callback through
 * setOnTransactionDialogListener. onViewCreated builds the adapter from whatever list the field
 * holds at that moment, so the list should be set before the dialog is shown. A tap marks just
 * that item as selected, hands it to the callback and closes the dialog. onStart and
 * onConfigurationChanged both lay the window out at full width and content height.
 */
package com.valdato.moduleuser.account

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valdato.base.util.DeviceUtils
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.TransactionType

/**
 * 账户交易记录类型弹框
 */
class TransactionDialog: DialogFragment(){

    private var rootView: View? = null
    private var window: Window? = null
    private var widthAndHeight: Array<Int> = arrayOf(2)
    private var transactionList: MutableList<TransactionType> = ArrayList()
    private var adapter :TransactionAdapter? = null

    private var  listener : OnTransactionDialogListener? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The layout is applied again after a
        // configuration change so the window stays full width at the height of its content.
        window?.setLayout(-1, -2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows around the list.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        rootView = inflater.inflate(R.layout.transaction_dialog, container,false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog;
        // Touching outside the dialog closes it without calling the listener.
        dialog?.setCanceledOnTouchOutside(true)
        window = dialog?.window;
        widthAndHeight = DeviceUtils.getWidthAndHeight(window)
        // The window is aligned to the bottom edge and slides with the BottomAnimation style.
        // Together with setLayout this makes the dialog a full-width bottom sheet.
        window?.setGravity(Gravity.BOTTOM);
        window?.setWindowAnimations(R.style.BottomAnimation);
        window?.setLayout(-1, -2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView  = requireView().findViewById<RecyclerView>(R.id.rvTransaction)
        //设置布局管理器
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        //设置适配器
         adapter = TransactionAdapter(R.layout.transaction_item, transactionList)
        recyclerView.adapter = adapter
        //设置分隔线
        recyclerView.addItemDecoration(RecycleViewNBottomDivider(activity))

        //设置Item点击监听
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                                     view: View, position: Int) {
                val item = adapter.getItem(position) as TransactionType
                // Every flag is cleared before the tapped item is set. This keeps at most one item
                // selected, even if the list came in with several flags set.
                transactionList.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                // The whole list is redrawn, because the previously selected row may be anywhere
                // in it.
                adapter.notifyDataSetChanged()
                // If no listener was set, the dialog still closes and the choice is only kept in
                // the item's isSelected flag.
                listener?.setOnTransactionDialogListener(item)
                dismiss()
            }
        })

    }

    fun setOnTransactionDialogListener(listener :OnTransactionDialogListener){
        this.listener = listener
    }
    fun setTransactionList(transactionList :  MutableList<TransactionType>){
        // The adapter is null until onViewCreated has run, so a call made before that only stores
        // the list.
        this.transactionList = transactionList
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
     }

    interface OnTransactionDialogListener{
        /**
         * The shown dialog only ever passes the tapped, non-null item, even though the parameter
         * is nullable.
         */
        public fun setOnTransactionDialogListener(transactionType : TransactionType? )
    }
}
