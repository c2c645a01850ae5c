// Stand-in for MVVMHabit's RecyclerView binding adapter (me.goldze:mvvmhabit, not served): the lineManager attribute.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

public class ViewAdapter {

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
