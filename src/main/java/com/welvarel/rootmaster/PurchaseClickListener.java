/*
 * Click handler that maps selected drawer items 6, 7 and 8 to the speed, battery and stability
 * product ids. When the stored flag for that id is false or absent, it asks MainActivity.billing
 * to start that purchase, or shows a toast when billing.d() returns false. Any other item, or an
 * item whose flag is true, gets a yes/no dialog instead: yes opens the movie screen and no just
 * closes the dialog.
 */
package com.welvarel.rootmaster;

import android.view.View;
import android.widget.Toast;

import me.drakeet.materialdialog.MaterialDialog;

class PurchaseClickListener implements View.OnClickListener {

    final MainFragment owner;

    PurchaseClickListener(MainFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // The flag is read with a false default, so an id that was never stored counts as not
        // bought.
        if (MainActivity.selectedItem == 6 && !this.owner.prefs.getBoolean("com.welvarel.rootmaster.speed", false)) {
            if (MainActivity.billing.d())
                MainActivity.billing.a(this.owner.getActivity(), "com.welvarel.rootmaster.speed");
            else
                Toast.makeText(this.owner.getActivity(), "Try it later or update Google Play Services", Toast.LENGTH_SHORT).show();
        } else if (MainActivity.selectedItem == 7 && !this.owner.prefs.getBoolean("com.welvarel.rootmaster.battery", false)) {
            if (MainActivity.billing.d())
                MainActivity.billing.a(this.owner.getActivity(), "com.welvarel.rootmaster.battery");
            else
                Toast.makeText(this.owner.getActivity(), "Try it later or update Google Play Services", Toast.LENGTH_SHORT).show();
        } else if (MainActivity.selectedItem == 8 && !this.owner.prefs.getBoolean("com.welvarel.rootmaster.stability", false)) {
            if (MainActivity.billing.d())
                MainActivity.billing.a(this.owner.getActivity(), "com.welvarel.rootmaster.stability");
            else
                Toast.makeText(this.owner.getActivity(), "Try it later or update Google Play Services", Toast.LENGTH_SHORT).show();
        } else {
            MaterialDialog dialog = new MaterialDialog(this.owner.getActivity());
            dialog.setTitle(this.owner.getActivity().getResources().getString(R.string.cont));
            dialog.setMessage(this.owner.getActivity().getResources().getString(R.string.setting));
            dialog.setPositiveButton(this.owner.getActivity().getResources().getString(R.string.yes), new OpenMovieClickListener(this));
            dialog.setNegativeButton(this.owner.getActivity().getResources().getString(R.string.no), new CancelClickListener2(this));
            // The dialog is stored on the fragment before it is shown, so both button listeners
            // can dismiss it through their parent's owner.
            this.owner.dialog = dialog;
            this.owner.dialog.show();
        }
    }
}
