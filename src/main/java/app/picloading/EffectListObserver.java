/*
 * Shows the effect list in the fragment's effect view and hides that view when the list is empty.
 */
package app.picloading;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ResultBaseBinding;

import java.util.List;

// 订阅效果列表
public final class EffectListObserver implements Observer<List> {
    public final WorksResultFragment fragment;

    @Override
    public final void onChanged(List list) {
        WorksResultFragment fragment = this.fragment;
        View rvEffect = ((ResultBaseBinding) fragment.getBinding()).effectList;
        // An empty list sets the view to GONE, and it is still passed to the adapter below, which
        // clears any old items.
        rvEffect.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.getAdapter().setList(list);
    }

    public EffectListObserver(WorksResultFragment fragment) {
        this.fragment = fragment;
    }
}
