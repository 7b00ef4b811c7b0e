/*
 * Shows a list of help entries loaded over HTTP, where tapping an entry expands or collapses its
 * body text, plus a toolbar phone icon that asks for call permissions and then opens the dialer.
 * initView sets the title and icon, starts loadHelpData, and attaches HelpAdapter to the shared
 * datas list. The asynchronous response later refills that same list in place and notifies the
 * adapter, so helpAdapter must be assigned before the callback runs. A failed load shows an error
 * view whose tap repeats the request.
 */
package com.valdato.moduleuser.help

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.HelpBean
import app.log.Logger
import app.helper.ViewUtils
import io.reactivex.functions.Consumer
import app.net.json.JsonCallback
import kotlinx.android.synthetic.main.help_activity.*

@Route(path = "/user/HelpActivity")
class HelpActivity : BaseActivity(){
    // The same list instance is handed to HelpAdapter, so updates must mutate it rather than
    // reassign it, or the adapter would keep showing the old list.
    private  var datas: MutableList<HelpBean> =ArrayList()
    private lateinit var helpAdapter: HelpAdapter
    override fun getNaviteColor(): Int {
        return 0
    }

   override fun getContentLayoutId(): Int {
        return com.valdato.moduleuser.R.layout.help_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("使用帮助");
        setRightIcon(R.mipmap.ic_phone, View.OnClickListener {
            requestCallPermission()
        });
        loadHelpData()
        rv.layoutManager = LinearLayoutManager(this)
        helpAdapter = HelpAdapter(R.layout.help_item,datas)
        rv.adapter = helpAdapter
        helpAdapter.setOnItemClickListener(ItemToggleClickListener)

    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    /**
     * 点击条目时展开或收起内容
     */
    object ItemToggleClickListener :OnItemClickListener{
        /**
         * The expanded state is read from the row's current tv_content visibility and is not
         * stored anywhere else. A hidden body is shown, the divider line is hidden and the arrow
         * switches to icon_open. A visible body reverses all three steps.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val tv_content= adapter?.getViewByPosition(position,R.id.tv_content) as TextView
            val iv_sel= adapter?.getViewByPosition(position,R.id.iv_sel) as ImageView
            val line=adapter.getViewByPosition(position,R.id.line)
            if (tv_content!!.visibility!=View.VISIBLE){
                line?.apply {
                    ViewUtils.gone(line!!)
                }

                ViewUtils.visible(tv_content)
                iv_sel.setImageResource(R.mipmap.icon_open)
            }else{
                line?.apply {
                    ViewUtils.visible(line!!)
                }

                ViewUtils.gone(tv_content)
                iv_sel.setImageResource(R.mipmap.icon_new_next)
            }
        }
    }

    fun loadHelpData(){
      val throwable=  OkGo.get<BaseResponse<List<HelpBean>>>("http://api.example/charging/yw/anon/user/app/usinghelp")
      throwable. execute(object :JsonCallback<BaseResponse<List<HelpBean>>>(){
            override fun onSuccess(response: Response<BaseResponse<List<HelpBean>>>?) {
               response?.let {
                 // When result is false, no empty or error view is shown and the list is left
                 // unchanged.
                 if (it.body().result){
                    val data=  it.body()?.data
                     Logger.e(it.body()?.data)
                     // A null or empty data list shows the empty view. Otherwise clear followed by
                     // addAll replaces the contents, so three new entries leave exactly three
                     // rows.
                     if (!data.isNullOrEmpty()){
                         hideEmpty()
                         datas.clear()
                         datas.addAll(data)
                         helpAdapter.notifyDataSetChanged()
                     }else{
                         showEmpty(R.mipmap.empty_nodata,"暂无数据")
                     }
                 }
               }

            }

            override fun onError(response: Response<BaseResponse<List<HelpBean>>>?) {
                super.onError(response)
                // Tapping the error view calls loadHelpData again.
                showError(R.mipmap.empty_nodata,"刷新重试", View.OnClickListener {
                    loadHelpData()
                })
            }
        })
    }

    fun requestCallPermission(){
        // Both permissions are requested together, and granted is true only when every requested
        // permission is granted.
        RxPermissions(this).request(CALL_PHONE,READ_PHONE_STATE).subscribe(object :Consumer<Boolean>{
            override fun accept(granted: Boolean?) {
               if (granted!!){
                   Logger.e("授权成功")
                   callPhone("400-000-0000")
               }else{
                   showShortMessage("权限获取失败")
               }
            }
        })
    }

    fun callPhone(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$number")
        intent.data = data
        startActivity(intent)
    }

}
