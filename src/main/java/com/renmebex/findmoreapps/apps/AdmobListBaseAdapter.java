package com.renmebex.findmoreapps.apps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d.b.k.r;
import d.p.i_2;
import d.p.w;

import java.util.ArrayList;
import java.util.List;

public abstract class AdmobListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements i_2, Application.ActivityLifecycleCallbacks {

	public final List<Object> items = new ArrayList<>();
	public final SparseBooleanArray visibilityMap = new SparseBooleanArray();
	public final Context context;
	public final r activity;
	public final LayoutInflater layoutInflater;
	public Activity currentActivity;

	public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

		public NativeAdViewHolder(View itemView) {
			super(itemView);
		}
	}

	public abstract void loadAds(int startPosition, int totalAdLoaded);

	public AdmobListBaseAdapter(Context context) {
		this.context = context;

		context.getResources();
		activity = (r) this.context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		w.u.r.a(this);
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
