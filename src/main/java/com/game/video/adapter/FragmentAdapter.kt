package com.game.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment class, each made on first use. Pages get setUserVisibleHint as they come
 * and go, which the video page pauses and resumes on.
 */
class FragmentAdapter(fm: FragmentManager, private val pages: List<Class<out Fragment>>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = pages[position].newInstance()

    override fun getCount() = pages.size
}
