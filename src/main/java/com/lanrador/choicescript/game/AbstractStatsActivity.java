/*
 * Builds a new QueryString on each call that forces the choicescript_stats scene and sets slot to
 * temp.
 */
package com.lanrador.choicescript.game;

public abstract class AbstractStatsActivity extends AbstractSecondaryActivity {
  @Override
  public ChoiceScriptActivity.QueryString getQueryString() {
    ChoiceScriptActivity.QueryString result = new ChoiceScriptActivity.QueryString();
    result.queryString = "?forcedScene=choicescript_stats&slot=temp";
    return result;
  }
}
