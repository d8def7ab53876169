// Stand-in for the Tencent search SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.lbssearch.httpresponse;

/**
 * Common type of the search results.
 */
public class BaseObject {
}
