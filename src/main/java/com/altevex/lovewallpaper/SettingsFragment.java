/*
 * Lets the user choose speed, bubble style, bubble count and two 0–255 values, then saves them to
 * the shared preferences file named by BI.SHARED_PREFS_NAME when the bc button is pressed.
 * onCreateView inflates the layout, opens the preferences and wires every widget through
 * getRadioButton. onClick reads the widget state and writes it all through one editor. The seek
 * bars mark their value as changed only once the user starts dragging, so values the user never
 * touched keep what was stored before. onResume and onPause report this page to the Umeng
 * analytics agent.
 */
package com.altevex.lovewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.altevex.lovewallpaper.bizhi.BI;
import com.umeng.analytics.MobclickAgent;

public class SettingsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Set once the user starts dragging cdSeekBar and not reset afterwards; onClick writes
	 * bgalpha_key only while it is true.
	 */
	private boolean isCDchange;
	/**
	 * Same role for tmdSeekBar, guarding the write of alpha_key in onClick.
	 */
	private boolean isTMDchange;
	private RadioButton mFast;
	private RadioButton mMediumSpeed;
	private RadioButton mSlow;
	private RadioButton mRomantic;
	private RadioButton mCircle;
	private RadioButton mStar;
	private RadioButton one;
	private RadioButton two;
	private RadioButton three;
	private RadioButton four;
	private RadioButton five;
	private RadioButton six;
	private TextView cdNumber;
	private TextView tmdNumber;
	private SeekBar cdSeekBar;
	private SeekBar tmdSeekBar;
	private Button bc;
	private SharedPreferences mSharedPreferences;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.set_activity, null);
		// Opened before the widgets are wired, so an editor is available by the time any click can
		// reach onClick.
		mSharedPreferences = getActivity().getSharedPreferences(
				BI.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		getRadioButton(view);
		return view;
	}

	private void getRadioButton(View view) {
		// Ids k, z and m are the fast, medium and slow speed choices; x, y and w the three bubble
		// styles; one to six the counts, with three found under the id there.
		mFast = (RadioButton) view.findViewById(R.id.k);
		mMediumSpeed = (RadioButton) view.findViewById(R.id.z);
		mSlow = (RadioButton) view.findViewById(R.id.m);
		mRomantic = (RadioButton) view.findViewById(R.id.x);
		mCircle = (RadioButton) view.findViewById(R.id.y);
		mStar = (RadioButton) view.findViewById(R.id.w);
		one = (RadioButton) view.findViewById(R.id.one);
		two = (RadioButton) view.findViewById(R.id.two);
		three = (RadioButton) view.findViewById(R.id.there);
		four = (RadioButton) view.findViewById(R.id.four);
		five = (RadioButton) view.findViewById(R.id.five);
		six = (RadioButton) view.findViewById(R.id.six);
		cdNumber = (TextView) view.findViewById(R.id.cdNumber);
		tmdNumber = (TextView) view.findViewById(R.id.tmdNumber);
		cdSeekBar = (SeekBar) view.findViewById(R.id.cdSeekBar);
		tmdSeekBar = (SeekBar) view.findViewById(R.id.tmdSeekBar);
		// Both bars run from 0 to 255, and their labels show the current progress, so progress 128
		// is later saved as the string "128".
		cdSeekBar.setMax(255);
		tmdSeekBar.setMax(255);
		cdSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						// Flags the change on touch start rather than in onProgressChanged, so a
						// progress change made in code does not mark the value for saving.
						isCDchange = true;
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Keeps the label in step with the bar because onClick saves the label's
						// text, not the bar's progress.
						cdNumber.setText(progress + "");
					}
				});
		tmdSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						isTMDchange = true;
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						tmdNumber.setText(progress + "");
					}
				});
		bc = (Button) view.findViewById(R.id.bc);
		bc.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor;
		switch (v.getId()) {
		case R.id.bc:
			editor = mSharedPreferences.edit();
			// Speed is the frame delay in ms: fast stores "5", medium "10" and slow "50".
			// If no button is checked, the key is left unchanged.
			if (mFast.isChecked()) {
				editor.putString(getResources().getString(R.string.speed_key),
						"5");
			} else if (mMediumSpeed.isChecked()) {
				editor.putString(getResources().getString(R.string.speed_key),
						"10");
			} else if (mSlow.isChecked()) {
				editor.putString(getResources().getString(R.string.speed_key),
						"50");
			}
			// Bubble style is stored as "1", "2" or "3" for x, y and w; with none checked the
			// stored value is kept.
			if (mRomantic.isChecked()) {
				editor.putString(getResources().getString(R.string.bubble_key),
						"1");
			} else if (mCircle.isChecked()) {
				editor.putString(getResources().getString(R.string.bubble_key),
						"2");
			} else if (mStar.isChecked()) {
				editor.putString(getResources().getString(R.string.bubble_key),
						"3");
			}
			// The count key gets the checked button's number as a string, from "1" for one up to
			// "6" for six.
			if (one.isChecked()) {
				editor.putString(getResources().getString(R.string.count_key),
						"1");
			} else if (two.isChecked()) {
				editor.putString(getResources().getString(R.string.count_key),
						"2");
			} else if (three.isChecked()) {
				editor.putString(getResources().getString(R.string.count_key),
						"3");
			} else if (four.isChecked()) {
				editor.putString(getResources().getString(R.string.count_key),
						"4");
			} else if (five.isChecked()) {
				editor.putString(getResources().getString(R.string.count_key),
						"5");
			} else if (six.isChecked()) {
				editor.putString(getResources().getString(R.string.count_key),
						"6");
			}
			if (isTMDchange) {
				editor.putString(getResources().getString(R.string.alpha_key),
						tmdNumber.getText().toString());
			}
			if (isCDchange) {
				editor.putString(
						getResources().getString(R.string.bgalpha_key),
						cdNumber.getText().toString());
			}
			// All puts above are applied in this single commit, so speed, style, count and both
			// values change together before the toast appears.
			editor.commit();
			Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Matched by the pause report in onPause, so each visible stretch of this page is reported
		// as a start and an end.
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPause(getActivity());
	}
}
