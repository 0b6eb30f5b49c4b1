/*
 * Serves a two-level list from a list of titles and a map from each title to its child strings.
 * Group count and group objects come from the title list, and child count and child objects from
 * the map entry under that group's title. Group rows and child rows are both built by one helper,
 * which reuses a recycled TextView or inflates list_item and then sets the string; group rows are
 * also made bold. The list and map are kept as given, so the titles must match the map's keys.
 */
package com.obnefen.kdviade;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.TreeMap;

/**
 * Groups are the given titles in their order; the children of a group are the detail list stored
 * under its title. Every row is a list_item TextView.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> expandableListTitle;
    private final TreeMap<String, List<String>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       TreeMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each title must be a map key: for a missing one get returns null and size() throws a
        // NullPointerException.
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(expandableListTitle.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, so child 0 of every group has id 0; hasStableIds below reports
        // them as not stable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView row = row((String) getGroup(groupPosition), convertView, parent);
        row.setTypeface(null, Typeface.BOLD);
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return row((String) getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView row(String text, View convertView, ViewGroup parent) {
        // A recycled row is taken to be a list_item TextView made here; any other view makes the
        // cast throw.
        TextView row = (TextView) convertView;
        if (row == null) {
            // Inflated against the parent for its layout params but not attached, because the list
            // view adds the row itself.
            row = (TextView) LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        row.setText(text);
        return row;
    }
}
