/*
 * Connects FavorisFragment's three view fields to the views in source by id, and clears them again
 * on unbind. findRequiredViewAsType looks up each id and casts the view to the given class; the
 * quoted field name is used in its error when the view is absent.
 */
package ca.jalvilia.radiox.controller.extra.favories;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.controller.EmptyListView;

public class FavorisFragment_ViewBinding implements Unbinder {
  private FavorisFragment target;

  public FavorisFragment_ViewBinding(FavorisFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_favoris_fragment_extrait_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_favoris_fragment_extrait_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyFavorit = Utils.findRequiredViewAsType(source, R.id.layout_favorit_empty, "field 'emptyFavorit'", EmptyListView.class);
  }

  @Override
  public void unbind() {
    FavorisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind a one-time call: a second call finds it null and throws
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyFavorit = null;
  }
}
