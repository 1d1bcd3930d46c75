/*
 * Binds a fixed array of drawable ids to a grid through an inline adapter. On a tap, it writes the
 * chosen id to the preferences named by BI.SHARED_PREFS_NAME and confirms with a toast.
 */
package com.altevex.lovewallpaper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.altevex.lovewallpaper.bizhi.BI;

/**
 * Lists the background pictures; picking one stores its drawable id under "background", where
 * the wallpaper engine reads it.
 */
public class PaperListFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Grid position n maps to PAPERS[n], so a tap on position 1 stores R.drawable.b.
	 */
	private static final int[] PAPERS = { R.drawable.a, R.drawable.b,
			R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.h };

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.firstfragment, null);
		GridView gridView = (GridView) view.findViewById(R.id.gridview);
		gridView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return PAPERS.length;
			}

			@Override
			public Object getItem(int position) {
				return PAPERS[position];
			}

			@Override
			public long getItemId(int position) {
				// The drawable id doubles as the row id, so ids stay stable as long as the array
				// is unchanged.
				return PAPERS[position];
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A cell is inflated only when the grid passes no recycled view; a reused view
				// just has its image replaced.
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.imageadapter, parent, false);
				}
				((ImageView) convertView.findViewById(R.id.itemImage))
						.setImageResource(PAPERS[position]);
				return convertView;
			}
		});
		gridView.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// commit writes synchronously, so the value is stored before the toast appears.
		getActivity().getSharedPreferences(BI.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putInt("background", PAPERS[position]).commit();
		Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
	}
}
