package com.kuaishou.adapter;

import support.content.provider.FileProvider;

public class AppDatabase extends FileProvider {
}
