/*
 * Holds one filesystem table record as four strings and converts it to and from JSON objects keyed
 * by the same four field names. parseAll reads an array of such objects into a set. equals and
 * hashCode compare all four fields, so records identical in every field collapse to a single set
 * element.
 */
package com.caldemex.sdk.phonepos.fstab;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FsEntry {
    public final String fsSpec;
    public final String fsMountPoint;
    public final String fsType;
    public final String fsMountOptions;

    public FsEntry(String fsSpec, String fsMountPoint, String fsType, String fsMountOptions) {
        this.fsSpec = fsSpec;
        this.fsMountPoint = fsMountPoint;
        this.fsType = fsType;
        this.fsMountOptions = fsMountOptions;
    }

    /**
     * Each array element must be an object with all four string keys, or getJSONObject or
     * getString throws JSONException and no set is returned. An empty array gives an empty set,
     * and element order is not kept.
     */
    public static Set<FsEntry> parseAll(final JSONArray jsonArray) throws JSONException {
        final Set<FsEntry> fsList = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            final JSONObject jsonObject = jsonArray.getJSONObject(i);
            final String fsSpec = jsonObject.getString("fsSpec");
            final String fsMountPoint = jsonObject.getString("fsMountPoint");
            final String fsType = jsonObject.getString("fsType");
            final String fsMountOptions = jsonObject.getString("fsMountOptions");
            fsList.add(new FsEntry(fsSpec, fsMountPoint, fsType, fsMountOptions));
        }
        return fsList;
    }

    /**
     * Uses the same four keys parseAll expects, so an entry whose fields are all non-null parses
     * back to an equal entry.
     */
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("fsSpec", fsSpec);
        jsonObject.put("fsMountPoint", fsMountPoint);
        jsonObject.put("fsType", fsType);
        jsonObject.put("fsMountOptions", fsMountOptions);
        return jsonObject;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || FsEntry.class != other.getClass()) {
            return false;
        }
        final FsEntry otherEntry = (FsEntry) other;
        return Objects.equals(fsSpec, otherEntry.fsSpec) && Objects.equals(fsMountPoint, otherEntry.fsMountPoint) && Objects.equals(fsType, otherEntry.fsType) && Objects.equals(fsMountOptions, otherEntry.fsMountOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fsSpec, fsMountPoint, fsType, fsMountOptions);
    }
}
