/*
 * Sets the layout found by name through KFResUtil and fills its question view with the text of the
 * extra content.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltetro.lib.ui.widgets.KFResUtil;

/**
 * Shows the FAQ entry given in the extras "id" and "content".
 */
public class KFFAQDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KFResUtil res = KFResUtil.getResofR(this);
		setContentView(res.getLayout("zaltetro_activity_kffaqdetail"));
		((TextView) findViewById(res.getId("zaltetro_faq_question"))).setText(getIntent().getStringExtra("content"));
	}
}
