// Stand-in for Google Play services Tasks (not usable here): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
