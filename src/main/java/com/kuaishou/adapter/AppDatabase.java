package com.kuaishou.adapter;

import androidx.core.content.FileProvider;

public class AppDatabase extends FileProvider {
}
