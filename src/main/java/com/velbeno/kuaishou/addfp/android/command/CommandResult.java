package com.velbeno.kuaishou.addfp.android.command;

import app.util.text.builder.ByteStringDecoder;

public class CommandResult {
  public int result;

  public String successMsg;

  public String errorMsg;

  public CommandResult(int result, String successMsg, String errorMsg) {
    this.result = result;
    this.successMsg = successMsg;
    this.errorMsg = errorMsg;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CommandResult{result=");
    sb.append(this.result);
    sb.append(", successMsg='");
    ByteStringDecoder.append(sb, this.successMsg, '\'', ", errorMsg='");
    return ByteStringDecoder.appendAndBuild(sb, this.errorMsg, '\'', '}');
  }
}
