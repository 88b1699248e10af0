// Stand-in for Baidu Map search SDK (search.core.SearchResult): the outcome of a search, with its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_KEYWORD,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
