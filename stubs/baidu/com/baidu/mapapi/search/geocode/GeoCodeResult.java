// Stand-in for the Baidu map SDK's GeoCodeResult (com.baidu.mapapi): the answer to an address look-up, which no caller asks for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
