/*
 * Banner item holder that inflates the banner layout in createView and keeps its image view.
 * UpdateUI later loads each item's image URL into that view through ImageLoader.loadCircleImage.
 */
package app.home.contract

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.helper.ImageLoader
import app.modules.common.widget.banner.ItemHolder
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.AdvBean
import text.util.StringUtils

class HomeBannerHolder : ItemHolder<AdvBean> {
    internal var bannerImage: ImageView? = null
    internal var rootView: View? = null

    override fun createView(context: Context): View {
        val v = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null)
        this.rootView = v
        bannerImage = v.findViewById(R.id.img)
        return v
    }

    override fun UpdateUI(context: Context, position: Int, data: AdvBean?) {
        // createView must run before UpdateUI, since bannerImage is set there and dereferenced
        // with !!. When StringUtils.isEmpty reports the URL empty, nothing is loaded and the view
        // is left untouched.
        if (!StringUtils.isEmpty(data?.imageUrl))
            ImageLoader.loadCircleImage(bannerImage!!, "http://files.example/${data?.imageUrl}", 8)
    }
}
