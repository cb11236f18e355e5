package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderViewProvider {
    View getHeaderView(RecyclerView parent, int position);
}
