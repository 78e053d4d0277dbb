/*
 * Shows a one-item hotline dialog. Tapping item 0 starts an ACTION_CALL intent with a tel: URI. If
 * the call is refused with a SecurityException, the exception is swallowed and nothing visible
 * happens.
 */
package com.cyralio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogToTel {

	public void showDialog(final Context context) {
		new AlertDialog.Builder(context).setTitle("24小时咨询热线").setItems(
				new String[] { " 安和中医减肥：010—55501234" },
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							try {
								Intent myIntentDial = new Intent(
										Intent.ACTION_CALL, Uri.parse("tel:"
												+ "010—55501234"));
								context.startActivity(myIntentDial);
							} catch (SecurityException e) {
								
							}
							break;
						}
					}
				}).show();
	}
}
