/*
 * Holds configuration values as public fields: two integers plus org.json arrays for images,
 * videos, tracking URLs, tags, extras and rules.
 */
package com.lormeno.priory.config;

import org.json.JSONArray;

/**
 * 基础配置信息
 */
public class JsonConfig {

    public int type;
    public int interval;

    public JSONArray images;
    public JSONArray videos;
    public JSONArray impressionUrls;
    public JSONArray clickUrls;
    public JSONArray closeUrls;

    public JSONArray trackers;
    public JSONArray tags;
    public JSONArray extras;
    public JSONArray rules;
}
