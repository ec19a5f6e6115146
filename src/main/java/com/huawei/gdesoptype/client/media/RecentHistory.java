/*
 * Keeps up to three recent names per key, stored as a JSON list in preferences under that key.
 * Each load parses the list and sorts it newest first. addRecord then either refreshes the entry
 * with the same name or adds a new one, replacing the oldest once three are stored, and writes the
 * list back. getNamesCsv joins the names in that newest-first order.
 */
package com.huawei.gdesoptype.client.media;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentHistory {

	/**
	 * Capacity of each list; addRecord never writes past index maxSize-1.
	 */
	int maxSize = 3;

	public String getNamesCsv(String p_id){
		List<HistoryEntry> oldList = loadHistory(p_id);
		StringBuffer sb = new StringBuffer();
		if(oldList != null){
			 for(int i=0; i<oldList.size(); i++){
				 sb.append(oldList.get(i).name);
				 if(i < oldList.size() - 1 ){
					 sb.append(",");
				 }
			 }
	    }
		return sb.toString();
	}
	
	public void addRecord(String p_id,String name){
		HistoryEntry newEntry = new HistoryEntry(name, System.currentTimeMillis());
		List<HistoryEntry> oldList = loadHistory(p_id);
		if(oldList == null){
			oldList = new ArrayList<HistoryEntry>();		
		}
		// Entries match by name only, so re-adding a name replaces its entry with a fresh
		// timestamp instead of adding a duplicate.
		if(oldList.contains(newEntry))
		{
			oldList.set(oldList.indexOf(newEntry), newEntry);
		}
		else
		{
			// After the newest-first sort, the last slot holds the oldest entry. Example: with
			// three stored, pos is 2 and the oldest is overwritten; with one stored, pos is 1, the
			// loop adds one null slot, and set fills it.
			int pos = Math.min(oldList.size(), maxSize - 1);
			while(oldList.size() <= pos)
				oldList.add(null);
			oldList.set(pos, newEntry);
		}
		
		PrefsUtil.getInstance().putString(p_id, JsonUtil.toJson(oldList));
		
	}

	private List<HistoryEntry> loadHistory(String p_id) {
		String histJson = PrefsUtil.getInstance().getString(p_id);
		Gson gson = new GsonBuilder().create();
		// Gson returns null when nothing is stored under the key, and both callers treat that as
		// an empty history.
		List<HistoryEntry> oldList = gson.fromJson(histJson, new TypeToken<List<HistoryEntry>>() {}.getType());
		if(oldList != null)
			Collections.sort(oldList, new Comparator<HistoryEntry>(){
				public int compare(HistoryEntry o1, HistoryEntry o2) {
					// newest first
					return Long.compare(o2.time, o1.time);
				}});
		return oldList;
	}
	
	private static class HistoryEntry {
		public String name;
		public long time;
		
		public HistoryEntry(String name, long time) {
			this.name = name;
			this.time = time;
		}
		
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((name == null) ? 0 : name.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			HistoryEntry other = (HistoryEntry) obj;
			if (name == null) {
				if (other.name != null)
					return false;
			} else if (!name.equals(other.name)) {
				return false;
			}
			return true;
		}
	}
}
