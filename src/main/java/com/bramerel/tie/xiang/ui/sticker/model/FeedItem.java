package com.bramerel.tie.xiang.ui.sticker.model;

/**
 * The sticker module's event type on the EventBus.
 */
public class FeedItem {
}
