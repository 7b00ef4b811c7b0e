/*
 * Lists UnActivatedAccount entries and lets the user open one or view its station range. initView
 * wires the list and asks the presenter for accounts, and the replies come back through
 * queryAccountBackList, addPersonalAccountBack and queryPersonalAccountStatonBack. Taps on a row's
 * open or range button send that account's uuid to the presenter. The range reply becomes a
 * comma-joined string shown in RangeDialog.
 */
package com.valdato.moduleuser.multipleaccounts.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import app.helper.EmptyViewFactory
import app.core.user.accounts.contract.AccountsModel
import app.core.user.accounts.contract.AccountsPresenter
import app.core.user.accounts.contract.AccountsView
import app.core.user.accounts.presenter.AccountsPresenterImpl

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.valdato.modulecommon.mvp.BaseMvpActivity
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AccountStation
import com.valdato.moduleuser.entity.UnActivatedAccount

import kotlinx.android.synthetic.main.activity_multiple_accounts.*

@Route(path = "/accounts/MultipleAccountsActivity")//开通更多账户
class MultipleAccountsActivity : BaseMvpActivity<AccountsView, AccountsModel, AccountsPresenter>(),
        AccountsView {


    // Lazy, so the adapter is built on first use in initView, after unAllAccountList below is
    // initialized; it gets the same list that queryAccountBackList refills.
    private val adapter by lazy {
        MultipleAccountsAdapter(R.layout.multiple_accounts_item, unAllAccountList)
    }
    private var unAllAccountList: MutableList<UnActivatedAccount> = mutableListOf()
    override var mPresenter: AccountsPresenter? = AccountsPresenterImpl()

    // Only a true result sets result code 1001 with a "result" extra and closes the screen; false
    // leaves it open.
    override fun addPersonalAccountBack(result: Boolean) {
        if (result) {
            val intent = Intent()
            intent.putExtra("result", result)
            setResult(1001, intent)
            finish()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_multiple_accounts
    }

    override fun initView(savedInstanceState: Bundle?) {

        setCenterTitle("开通更多账户")
        rvAccounts.layoutManager = LinearLayoutManager(this)
        rvAccounts.adapter = adapter
        adapter.setEmptyView(EmptyViewFactory.getNoDataView(this))
        mPresenter?.queryAccountList()
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is read at the tapped position, and a null item makes both branches do
                // nothing. These ids must match those registered in MultipleAccountsAdapter.
                val account = adapter.getItem(position) as UnActivatedAccount?
                when (view.id) {
                    R.id.tvOpenAccount -> {
                        if (account != null) {
                            mPresenter?.addPersonalAccount(account.uuid)
                        }
                    }

                    R.id.tvRange -> {
                        if (account != null) {
                            mPresenter?.queryPersonalAccountStaton(account.uuid, account.name)
                        }
                    }
                }

            }
        })
    }

    // Clearing first means a null or empty reply leaves no rows, so the empty view shows;
    // otherwise the list holds exactly the new accounts before setList redraws.
    override fun queryAccountBackList(unActivatedAccountList: MutableList<UnActivatedAccount>?) {
        unAllAccountList?.clear()
        if (!unActivatedAccountList.isNullOrEmpty()) {
            unAllAccountList.addAll(unActivatedAccountList)
        }
        adapter.setList(unAllAccountList)
    }

    override fun queryPersonalAccountStatonBack(
            corpName: String?, accountStationList: List<AccountStation>?
    ) {
        // Appends a comma after each name and then drops the last character, so stations A and B
        // give "A,B," and then "A,B". A null or empty list yields an empty string, which
        // RangeDialog shows as its no-data view.
        val buffer = StringBuffer()
        accountStationList?.forEach { accountStation ->
            buffer.append(accountStation.name + ",")
        }
        val result = if (buffer.isNotEmpty()) buffer.deleteCharAt(buffer.lastIndex).toString() else{
            buffer.toString()
        }
        val rangeDialog = RangeDialog().newInstance(corpName, result)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        rangeDialog.show(transaction, "rangeDialog")
    }

    fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }
}
