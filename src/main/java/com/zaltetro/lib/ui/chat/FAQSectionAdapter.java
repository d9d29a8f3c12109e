/*
 * List adapter that shows one row per FAQ entry, with the entry's content as the row text. Rows
 * are recycled through a holder kept in the view tag, and each bind attaches a click listener that
 * opens that entry's detail screen. Layout and view ids are looked up by name through KFResUtil at
 * run time.
 */
package com.zaltetro.lib.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltetro.lib.ui.entity.KFFAQSectionEntity;
import com.zaltetro.lib.ui.widgets.KFResUtil;

import java.util.List;

public class FAQSectionAdapter extends BaseAdapter {
	Context context;
	private List<KFFAQSectionEntity> items;
	private LayoutInflater inflater;
	
	public FAQSectionAdapter(Context context, List<KFFAQSectionEntity> items){
		this.context = context;
		this.items = items;
        inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;  
		FAQViewHolder holder;  
		if (view == null) {  
		    // This runs only for a fresh row, and the setTag below is what lets the else branch
		    // cast a recycled row's tag back to its holder.
		    view = inflater.inflate(KFResUtil.getResofR(context).getLayout("zaltetro_faq_sectionitem"), null);  
		    holder = new FAQViewHolder();
		    holder.questionView = (TextView) view.findViewById(KFResUtil.getResofR(context).getId("zaltetro_faq_question")); 
		    view.setTag(holder);  
		}  else {
		    holder = (FAQViewHolder) view.getTag();
		}
		
		final KFFAQSectionEntity entity = this.items.get(position);
		// Color and listeners are set on every bind because a recycled row keeps whatever its
		// previous entry set.
		holder.questionView.setTextColor(0xFF000000); 
	    holder.questionView.setText(entity.getContent());
		
		
		view.setOnClickListener(new FAQItemClickListener(this,entity));
		view.setOnCreateContextMenuListener(new FAQContextMenuListener(this));
		return view;
	}


}
