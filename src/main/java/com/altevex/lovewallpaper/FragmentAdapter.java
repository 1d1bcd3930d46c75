/*
 * Supplies the pages of a ViewPager: getCount reports TAB_COUNT pages, and getItem builds a fresh
 * fragment for each position it is asked for, a paper list at 0 and a settings page at 1.
 */
package com.altevex.lovewallpaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.altevex.firstfragment.FifthFragment;

//定義一個ViewPager切換Fragment處理類，該類繼承了FragmentPagerAdapter
public class FragmentAdapter extends FragmentPagerAdapter
{
	// 定義一個類變量TAB_COUNT表示顯示Fragment數目
	public static final int TAB_COUNT = 2;
	
	public FragmentAdapter(FragmentManager fm)
	{
		//必須寫的構造器
		super(fm);
	}

	// 定義如何獲得指定ViewPager的顯示頁(由position標識哪一頁)
	@Override
	public Fragment getItem(int position)
	{
	// Stays null for any position without a case, such as a negative index or one above 4.
	Fragment fragment = null;
	switch (position)
	{
	//當用戶滑動到position為0的頁面時
	case 0: 
	fragment = new PaperListFragment(); 
	break;
	//當用戶滑動到position為1的頁面時
	case 1: 
	fragment = new SettingsFragment(); 
	break; 
	case 2:
	fragment = new PaperListFragment(); 
	break; 
	case 3:
	fragment = new SettingsFragment(); 
	break; 
	case 4:
	fragment = new FifthFragment(); 
	break; 
	}
	return fragment;
	}

	// 定義ViewPager一共有多少頁
	@Override
	public int getCount()
	{
		return TAB_COUNT;
	}

}
