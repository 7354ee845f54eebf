/*
 * ListView that consumes every ACTION_MOVE event by returning true without passing it on. Drags
 * therefore never reach the list, and it can't be scrolled by touch. Down, up and other actions go
 * through normally.
 */
package com.welvarel.rootmaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MovieScreenCustomListView extends ListView {
	
	public MovieScreenCustomListView(Context context){
		super(context);
	}
	
	public MovieScreenCustomListView(Context context, AttributeSet attr){
		super(context,attr);
	}
	
	public MovieScreenCustomListView(Context context, AttributeSet attr, int defStyle){
		super(context,attr,defStyle);
	}
	
	  @Override
	    public boolean dispatchTouchEvent(MotionEvent ev) {
	        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
	            return true;
	        }

	        return super.dispatchTouchEvent(ev);
	    }
	
}
