/*
 * Provides static factories, one for each of MainFragment's three navigation action ids. Each
 * wraps its id in an ActionOnlyNavDirections, which carries no arguments, for use with
 * NavController.navigate.
 */
package com.belneren.rk.duttbavaniapp.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belneren.rk.duttbavaniapp.R;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  public static NavDirections actionMainFragmentToDuttBavaniFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_duttBavaniFragment);
  }

  public static NavDirections actionMainFragmentToAboutAvdhootaFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutAvdhootaFragment);
  }

  public static NavDirections actionMainFragmentToAboutUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutUsFragment);
  }
}
