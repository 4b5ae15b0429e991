package com.calvevel.webservices.resource.store;

import android.os.Bundle;

import com.google.protobuf.GeneratedMessage;
import com.calvevel.resource.proto.VDEResponseProtos;
import com.calvevel.service.resource.store.ProtoStore;
import com.calvevel.webservices.resource.model.dao.CalvevelVDE;

/**
 * Wraps a VDE response and builds its CalvevelVDE once, at construction.
 */
public class VDEStore implements ProtoStore {
	
	
	static public final String VDE_PROTOS_KEY="VDEStore";
	
	private final CalvevelVDE calvevelVDE;
	private final VDEResponseProtos.VDEResponse response;
	
	public VDEStore(VDEResponseProtos.VDEResponse response){
		this.response = response;
		// Built eagerly, so any failure in CalvevelVDE surfaces from this constructor.
		calvevelVDE = new CalvevelVDE(response);
	}
	
	public CalvevelVDE getCalvevelVDE(){
		return calvevelVDE;
	}

	@Override
	public GeneratedMessage getProto(){
		return this.response;
	}

	@Override
	public Bundle getBundle() {
		Bundle bundle = new Bundle();
		// The key used to store the response; a reader of the bundle must use the same key.
		bundle.putSerializable(VDE_PROTOS_KEY, response);
		return bundle;
	}
}
