/*
 * When run, passes MainActivity.selectedItem, the fragment's list, 1000 and false to
 * ItemAnimator.animate.
 */
package com.welvarel.rootmaster;

class LaunchRunnable implements Runnable {

    final MainFragment owner;

    LaunchRunnable(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ItemAnimator.animate(MainActivity.selectedItem, 1000, this.owner.list, this.owner.getActivity(), false);
    }
}
