/*
 * Holds a presenter's view and model. attachView and detachView bracket the view's lifetime, and
 * checkViewAttached throws ViewNotAttachedException while no view is attached. The model is only
 * set through referTo.
 */
package app.mvp

open class BasePresenter<V : MvpView, M : MvpModel> : MvpPresenter<V, M> {

    var mView: V? = null
    var mModel: M? = null

    fun isViewAttached(): Boolean {
        return mView != null
    }

    override fun attachView(view: V) {
        this.mView = view
    }

    /**
     * Call before using mView, so a missing attachView fails with a clear exception instead of a
     * null dereference.
     */
    fun checkViewAttached() {
        if (!isViewAttached()) throw ViewNotAttachedException()
    }

    override fun detachView() {
        mView = null
    }

    fun getModel(): M? {
        return mModel
    }

    open fun referTo(model: M) {
        this.mModel = model
    }

    class ViewNotAttachedException : RuntimeException("Please call IPresenter.attachView(IBaseView) before" + " requesting data to the IPresenter")
}
