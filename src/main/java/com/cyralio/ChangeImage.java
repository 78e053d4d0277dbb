/*
 * Cycles an image button between two decoded drawables every five seconds. The constructor decodes
 * both bitmaps and starts a Timer. On each tick, the task posts to the handler. The posted code
 * flips i between 0 and 1 and sends that value as a message, and handleMessage shows the matching
 * bitmap. When the button leaves its window, the timer stops.
 */
package com.cyralio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeImage {

	private ImageButton imgBtn;
	/**
	 * Holds the index last shown. Starting at 1 means the first tick flips it to 0 and shows
	 * bitmap1; the next tick flips it to 1 and shows bitmap2.
	 */
	int i = 1;
	private Bitmap bitmap1;
	private Bitmap bitmap2;
	private Timer timer = null;

	public ChangeImage(Context context, ImageButton imgBtn) {
		this.imgBtn = imgBtn;
		bitmap1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bottom);
		bitmap2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bottom2);
		timer = new Timer();
		// Field initializers run before this constructor body, so task and handler already exist
		// when the timer is scheduled.
		timer.schedule(task, 5000, 5000); // 5秒后开始每隔5秒执行一次
		// 界面销毁时按钮离开窗口，随之停止计时
		imgBtn.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			public void onViewAttachedToWindow(View v) {
			}

			public void onViewDetachedFromWindow(View v) {
				cancleTask();
			}
		});
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				imgBtn.setImageBitmap(bitmap1);
				break;
			case 1:
				imgBtn.setImageBitmap(bitmap2);
				break;
			}
		}
	};

	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			// The TimerTask runs on the Timer's own thread. Posting to the handler, which was
			// created on the constructing thread, keeps both the flip of i and the view update on
			// that thread.
			handler.post(new Runnable() {
				@Override
				public void run() {
					Message message = new Message();
					if (i == 0) {
						i = 1;
					} else {
						i = 0;
					}
					message.what = i;
					handler.sendMessage(message);
				}
			});
		}
	};

	/**
	 * Nulls both fields, so a second call does nothing. A cancelled Timer cannot be rescheduled,
	 * so re-attaching the button does not restart cycling.
	 */
	public void cancleTask() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (task != null) {
			task.cancel();
			task = null;
		}
	}
}
