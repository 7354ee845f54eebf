/*
 * ArrayAdapter that draws each string in the windows_command_prompt.ttf asset font, inflating a
 * fresh row from layoutResId for every position.
 */
package com.welvarel.rootmaster;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TypefaceListAdapter extends ArrayAdapter<String> {
	int layoutResId;
	Context context;
	/**
	 * Static, so each new adapter replaces the list every instance's getView reads. The same list
	 * goes to super, so add and clear on the adapter change it.
	 */
	static ArrayList<String> items;
	
	public TypefaceListAdapter(Context context, int layoutResId, ArrayList<String> items){
		super(context, layoutResId, items);
		this.layoutResId=layoutResId;
		this.context=context;
		TypefaceListAdapter.items=items;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// context must be an Activity, since it is cast to get its LayoutInflater.
		LayoutInflater inflater=((Activity) context).getLayoutInflater();
		View row=inflater.inflate(layoutResId, parent,false);
		TextView tv=(TextView)row.findViewById(R.id.text);
		// The typeface is created from the asset again on every getView call.
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "windows_command_prompt.ttf");
		tv.setTypeface(myTypeface);
		tv.setText(items.get(position));
		return row;
		
	}

}
