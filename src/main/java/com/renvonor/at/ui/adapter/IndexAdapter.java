package com.renvonor.at.ui.adapter;

/**
 * Adapter of the home screen's project list, which the screen does not show.
 */
public class IndexAdapter {
}
