package com.aspose.email;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class UsageTracker {

	private static UsageTracker instance = new UsageTracker();
	private double accumulated = 0.0D;
	private Lock accumLock = new ReentrantLock();
	private long lastFlush = 0L;
	private Lock timeLock = new ReentrantLock();
	private final double thresholdAmount = 100.0D;
	private final long minIntervalMs = 5000L;
	private final long maxIntervalMs = 43200000L;
	
	long sentTime = -1L;
	int sentCount = 0;
	Lock sentLock = new ReentrantLock();
	
	long flushTime = -1L;
	Lock flushLock = new ReentrantLock();

	private UsageTracker () {}

	public static UsageTracker getInstance() {

		return instance;
	}

	private long getLastFlush() {

		timeLock.lock();
		
		try {
			
			return lastFlush;
		}
		finally {
			
			timeLock.unlock();
		}
	}

	private void setLastFlush(long lastFlush) {

		timeLock.lock();

		try {
			
			this.lastFlush = lastFlush;
		}
		finally {
			
			timeLock.unlock();
		}
	}

	void add(double amount, boolean isFlushRequired) {

		// nothing to track while the license manager reports state 0
		if (LicenseManager.getState() == 0) 
			return;

		// add amount
		accumLock.lock();
		double totalAccumulated;
		
		try {
			
			accumulated += amount;
			totalAccumulated = accumulated;
		}
		finally {
			
			accumLock.unlock();
		}

		// consider flushing totals if required
		if (isFlushRequired) {

			// check whether the flush needs to be performed
			boolean shouldFlush = false;
			long timeAfterLastFlush = System.currentTimeMillis() - getLastFlush();

			if (timeAfterLastFlush > maxIntervalMs)
				shouldFlush = true;

			else if (timeAfterLastFlush > minIntervalMs && totalAccumulated > thresholdAmount)
				shouldFlush = true;
		
			// if flush is required let's perform it
			if (shouldFlush) {

				// spawn the flushing thread
				new UsageFlusher(this).start();

				// remember the last time we've performed or just have tried to perform flush
				setLastFlush(System.currentTimeMillis());
			}
		}
	}

	double drain() {

		accumLock.lock();
		
		try {
			
			double result = accumulated;
			this.accumulated = 0.0D;
			return result;
		}
		finally {
			
			accumLock.unlock();
		}
	}
}
