package com.welvarel.rootmaster;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import me.drakeet.materialdialog.MaterialDialog;

import java.util.ArrayList;

/**
 * The mode page: its rows are added one at a time, open and close on a click, and its button
 * activates the selected mode, or buys it first when it is a paid one.
 */
public class MainFragment extends Fragment {

	/**
	 * Order matters: entry i belongs to drawer position i + 6, and each id is also the prefs key
	 * that marks it bought.
	 */
	static final String[] PAID_PRODUCTS = {"com.welvarel.rootmaster.speed", "com.welvarel.rootmaster.battery", "com.welvarel.rootmaster.stability"};

	public static ListView list;
	/**
	 * Static, so it points at the button of the page created last.
	 */
	public static Button activateButton;
	SharedPreferences prefs;
	MaterialDialog dialog;
	ArrayList<MenuItem2> items;
	MenuAdapter adapter;
	SpannableString title;
	View anchor;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View page = inflater.inflate(R.layout.fragment_main, container, false);
		prefs = getActivity().getSharedPreferences("prefs", 0);
		items = new ArrayList<MenuItem2>();
		adapter = new MenuAdapter(getActivity(), R.layout.fragment_list_item, items);
		ListView rows = (ListView) page.findViewById(R.id.rows);
		rows.setAdapter(adapter);
		rows.setOnItemClickListener(new ItemClickForwarder(this, new b.d.a.a.c_2(adapter, new GroupToggleListener(this))));
		activateButton = (Button) page.findViewById(R.id.activate);
		// Buy for a locked paid mode, Activate otherwise.
		activateButton.setText(locked(prefs, MainActivity.selectedItem) ? R.string.buy : R.string.activate);
		activateButton.setOnClickListener(new PurchaseClickListener(this));
		anchor = activateButton;
		// Rows are added one at a time, 150 ms apart, starting at index 0.
		addPage(this, getActivity(), getResources().getStringArray(R.array.mode_rows), 0);
		return page;
	}

	@Override
	public void onStart() {
		super.onStart();
		new Handler().post(new LaunchRunnable(this));
	}

	/** Whether the drawer entry at this position is a paid mode whose product is not recorded. */
	static boolean locked(SharedPreferences prefs, int position) {
		// Positions 6 to 8 only; position 7, for example, checks PAID_PRODUCTS[1].
		return position >= 6 && position <= 8 && !prefs.getBoolean(PAID_PRODUCTS[position - 6], false);
	}

	static int dpToPx(int dp, Context context) {
		// For example, 20 dp at density 1.5 rounds to 30 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	static void addPage(MainFragment owner, Context context, String[] labels, int index) {
		owner.title = new SpannableString(labels[index]);
		new Handler().postDelayed(new AddPageTask(owner, context, index, labels), 150);
	}
}
