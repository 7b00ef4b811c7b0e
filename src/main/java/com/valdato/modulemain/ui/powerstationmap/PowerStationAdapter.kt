/*
 * Pager adapter over a list of views built beforehand. Each page adds the view at its position to
 * the container and removes it when the page is destroyed. A page is matched to its view by
 * identity.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class PowerStationAdapter(routeLines: MutableList<View>) : PagerAdapter(){

  var routeLines: MutableList<View> = routeLines

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }

  override fun getCount(): Int {
    return routeLines.size
  }

  /**
   * Keeps the default result, so notifyDataSetChanged does not rebuild pages that are already
   * shown.
   */
  override fun getItemPosition(`object`: Any): Int {
    return super.getItemPosition(`object`)
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    container.addView(routeLines[position])
    return routeLines[position]
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }

}
