/*
 * A fragment whose view is the inflated fifthfragment layout, built without a parent so no layout
 * parameters from a container apply.
 */
package com.altevex.firstfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altevex.lovewallpaper.R;

public class FifthFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fifthfragment, null);
	}
}
