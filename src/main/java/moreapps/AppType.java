/*
 * The three app categories; AppPagerAdapter shows them as tabs in this order.
 */
package moreapps;

public enum AppType {
  GeneralApp,
  DevApp,
  GameApp
}
