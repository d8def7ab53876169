// Stand-in for the Tencent search SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.lbssearch.object.param;

/**
 * Keyword suggestion request: the typed keyword and the preferred city.
 */
public class SuggestionParam {
    public String keyword;
    public String region;

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }
}
