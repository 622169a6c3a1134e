/*
 * Binds the filter screen's list view into FilterProjectLogAty after the base class binds its own
 * views, and clears it again on unbind. The one-argument constructor uses the window's decor view
 * as the root for the lookup.
 */
package com.yz.ccdemo.ovu.ui.activity.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.BaseCommAty_ViewBinding;

public class FilterProjectLogAty_ViewBinding extends BaseCommAty_ViewBinding {
	private FilterProjectLogAty target;

	public FilterProjectLogAty_ViewBinding(FilterProjectLogAty target) {
		this(target, target.getWindow().getDecorView());
	}

	public FilterProjectLogAty_ViewBinding(FilterProjectLogAty target, View source) {
		super(target, source);

		this.target = target;

		target.mListV = Utils.findRequiredViewAsType(source, R.id.id_filter_project_listv, "field 'mListV'", ListView.class);
	}

	@Override
	public void unbind() {
		FilterProjectLogAty target = this.target;
		// Because the first unbind nulls target, a second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mListV = null;

		super.unbind();
	}
}
