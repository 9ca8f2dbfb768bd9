package com.cyratia.stracks;

/**
 * One field of a page: a slot that shows a reading.
 */
public class PageField {
}
