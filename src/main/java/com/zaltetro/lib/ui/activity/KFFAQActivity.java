/*
 * Shows the FAQ sections from KFAPIs in a ListView through FAQSectionAdapter, with the layout and
 * the list view found by name through KFResUtil.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.chat.FAQSectionAdapter;
import com.zaltetro.lib.ui.widgets.KFResUtil;

/**
 * The list of FAQ entries; a tap opens KFFAQDetailActivity.
 */
public class KFFAQActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KFResUtil res = KFResUtil.getResofR(this);
		// The sections below are read once, so the list does not change while the screen is open.
		setContentView(res.getLayout("zaltetro_activity_kffaq"));
		((ListView) findViewById(res.getId("zaltetro_faq_section_listview")))
				.setAdapter(new FAQSectionAdapter(this, KFAPIs.getFAQSections(this)));
	}
}
