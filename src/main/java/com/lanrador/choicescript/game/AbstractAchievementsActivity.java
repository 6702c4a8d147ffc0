/*
 * Builds a new QueryString on each call whose only text is ?achievements=1, for the secondary
 * activity to pass on.
 */
package com.lanrador.choicescript.game;

public abstract class AbstractAchievementsActivity extends AbstractSecondaryActivity {
  @Override
  public ChoiceScriptActivity.QueryString getQueryString() {
    ChoiceScriptActivity.QueryString result = new ChoiceScriptActivity.QueryString();
    result.queryString = "?achievements=1";
    return result;
  }
}
