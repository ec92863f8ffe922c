// Stand-in for AdColony's Google Mobile Ads mediation adapter, an ad service that is not served
// here: AdRequest keys its network extras by this class.
package com.jirbo.adcolony;

public class AdColonyAdapter {
}
