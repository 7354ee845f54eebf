/*
 * Callback that sets the row at the given position to the up icon when its e() returns true, and
 * to the down icon otherwise.
 */
package com.welvarel.rootmaster;

class GroupToggleListener implements b.d.a.a.d {

    final MainFragment owner;

    GroupToggleListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(final int position) {
        final MenuItem2 item = (MenuItem2) this.owner.items.get(position);
        boolean b = item.e();
        item.setIconRes((b) ? R.drawable.up : R.drawable.down);
    }
}
