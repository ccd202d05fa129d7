/*
 * Gives list adapters a shared base: an untyped item list that subclasses fill, per-position
 * flags, the hosting activity and an inflater. The constructor requires the context to be an
 * AppCompatActivity and registers the adapter as an observer of the process lifecycle, so
 * subclasses can react to process-wide events. When activity lifecycle callbacks reach it, started
 * and resumed activities are recorded as currentActivity, and the other callbacks do nothing.
 * Subclasses supply view holders, binding and loadNativeAd.
 */
package com.common.findmoreapps.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

	public final List<Object> items = new ArrayList<>();
	/**
	 * Sparse map from position to a flag, so a position without an entry reads as false.
	 */
	public final SparseBooleanArray adLoadedFlags = new SparseBooleanArray();
	public final Context context;
	public final AppCompatActivity activity;
	public final LayoutInflater inflater;
	public Activity currentActivity;

	public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

		public NativeAdViewHolder(View itemView) {
			super(itemView);
		}
	}

	public abstract void loadNativeAd(int startPosition, int totalAdLoaded);

	public AdmobListBaseAdapter(Context context) {
		this.context = context;

		context.getResources();
		// Throws ClassCastException unless the context is an AppCompatActivity.
		activity = (AppCompatActivity) this.context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {

	}

}
