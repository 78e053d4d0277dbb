/*
 * Feeds a Gallery with fourteen fixed drawables, one ImageView per position. getItem returns the
 * drawable's resource id, and getItemId returns the position itself.
 */
package com.cyralio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.cyralio.R;

/**
 * 乐乐减肥记的图片
 */
public class GalleryAdapter extends BaseAdapter {

	private Context context;
	private int[] images = { R.drawable.img001, R.drawable.img002,
			R.drawable.img003, R.drawable.img004, R.drawable.img005,
			R.drawable.img006, R.drawable.img007, R.drawable.img008,
			R.drawable.img009, R.drawable.img010, R.drawable.img011,
			R.drawable.img012, R.drawable.img013, R.drawable.img014 };

	public GalleryAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the view the Gallery hands back for recycling, refilling it instead of creating a
		// new ImageView. The cast assumes every recycled view came from this adapter.
		ImageView imageView = convertView == null ? new ImageView(context)
				: (ImageView) convertView;
		imageView.setImageResource(images[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Gallery.LayoutParams is used because the parent is a Gallery. Each image fills it and is
		// scaled with FIT_CENTER, which keeps its aspect ratio without cropping.
		imageView.setLayoutParams(new Gallery.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}
}
