/*
 * Shows a list of image paths as swipeable pages in a ViewPager, one zoomable PhotoView per path.
 * setImagesPath swaps the list and asks the pager to refresh, and getItemPosition returns
 * POSITION_NONE so existing pages are rebuilt from the new list. Tapping an image finishes the
 * hosting activity.
 */
package com.valdato.moduleuser.refund;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import uk.co.senab2.photoview2.PhotoView;

public class PhotoDisplayerAdapter extends PagerAdapter {
    public Context context;
    public List<String> imagesPath;

    /**
     * context must be an Activity, because the click handler casts it to one in order to finish
     * it; any other Context makes a tap throw ClassCastException.
     */
    public PhotoDisplayerAdapter(Context context){
        this.context = context;
    }

    public void setImagesPath(List<String> imagesPath) {
        this.imagesPath = imagesPath;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // When no list has been set, the pager sees zero pages.
        return imagesPath == null ? 0 : imagesPath.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.isEnabled();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setImageURI(Uri.parse(imagesPath.get(position)));
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if(object instanceof View) {
            container.removeView((View)object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so a page matches only its
        // own view.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//一定要return这个，不然不能根据notifyDataSetChanged()方法刷新
    }
}
