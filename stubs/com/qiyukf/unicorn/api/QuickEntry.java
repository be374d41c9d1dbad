// Stand-in for Qiyu's QuickEntry: a shortcut button above the chat input.
package com.qiyukf.unicorn.api;

public class QuickEntry {
}
