/*
 * Client-side proxy for the sample.ConvertTemperatureHome remote home, where each method takes one
 * of two paths chosen by Util.isLocal. On the remote path it sends a named operation with
 * _request/_invoke, reads the reply, rebuilds declared user exceptions from their repository id
 * and maps CORBA system exceptions to RMI ones. On the local path it brackets a direct servant
 * call with _servant_preinvoke/_servant_postinvoke and passes arguments, results and exceptions
 * through Util.copyObject to keep pass-by-value behaviour. The static Class fields at the bottom
 * are filled on first use and shared by every method.
 */
package sample;

public class _ConvertTemperatureHome_Stub extends javax.rmi.CORBA.Stub implements sample.ConvertTemperatureHome {
	/**
	 * Repository ids this proxy reports, most derived interface first; _ids returns this array
	 * itself rather than a copy.
	 */
	private static final String[] _type_ids = {
			"RMI:sample.ConvertTemperatureHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	public String[] _ids() {
		return _type_ids;
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		// isLocal picks the path: false means marshal the call over the wire, true means try a
		// direct in-process call to the servant.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The operation name must match what the server dispatches on; true asks for a
					// reply, which is read next.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The metadata arrives as a value type, so it is read with read_value; the
					// Class is cached in a static field on the first call.
					return (javax.ejb.EJBMetaData) in.read_value(ejbMetaDataClass != null
							? ejbMetaDataClass
							: (ejbMetaDataClass = javax.ejb.EJBMetaData.class));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// An ApplicationException carries a user exception whose repository id comes
					// first; this method declares none, so any id becomes UnexpectedException.
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// RemarshalException means the request must be sent again, so the method calls
					// itself; each further remarshal recurses once more.
					return getEJBMetaData();
				} finally {
					// Runs on every exit, including when in is still null because _invoke threw
					// before returning a stream.
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// System exceptions are converted to RemoteException subclasses so callers only
				// see the declared throws clause.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the local servant, checked against the home interface class.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData",
					(homeClass != null ? homeClass
							: (homeClass = sample.ConvertTemperatureHome.class)));
			if (so == null) {
				// A null servant means the local call cannot be made now, so the method starts
				// over, rechecking isLocal and possibly going remote.
				return getEJBMetaData();
			}
			try {
				javax.ejb.EJBMetaData result = ((sample.ConvertTemperatureHome) so.servant).getEJBMetaData();
				// The result is copied so the caller holds its own value, as it would after a
				// remote call.
				return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// Exceptions are copied as well, then wrapped into a RemoteException-compatible
				// form.
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Pairs with _servant_preinvoke and must run even when the servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// HomeHandle is an abstract interface, so the reply may hold either an object
					// reference or a value; read_abstract_interface accepts both.
					return (javax.ejb.HomeHandle) in.read_abstract_interface(homeHandleClass != null
							? homeHandleClass
							: (homeHandleClass = javax.ejb.HomeHandle.class));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getHomeHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle",
					(homeClass != null ? homeClass
							: (homeClass = sample.ConvertTemperatureHome.class)));
			if (so == null) {
				return getHomeHandle();
			}
			try {
				javax.ejb.HomeHandle result = ((sample.ConvertTemperatureHome) so.servant).getHomeHandle();
				return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
					// The key's static type is only Object, so it is written as a CORBA any that
					// carries its own type.
					javax.rmi.CORBA.Util.writeAny(out, primaryKey);
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// RemoveException is the only declared user exception, so only its id is read
					// back as that type; any other id becomes UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in
								.read_value(removeExceptionClass != null
										? removeExceptionClass
										: (removeExceptionClass = javax.ejb.RemoveException.class));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retry after remarshal; being void, the method has nothing to return
					// afterwards.
					remove(primaryKey);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object",
					(homeClass != null ? homeClass
							: (homeClass = sample.ConvertTemperatureHome.class)));
			if (so == null) {
				remove(primaryKey);
				return;
			}
			try {
				// The key is copied before the servant sees it, so changes made by the servant do
				// not reach the caller's object.
				primaryKey = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
				((sample.ConvertTemperatureHome) so.servant).remove(primaryKey);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// The declared checked exception is rethrown unchanged after copying; everything
				// else goes through wrapException.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
					// Handle is an abstract interface type, so writeAbstractObject chooses between
					// object-reference and value encoding.
					javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in
								.read_value(removeExceptionClass != null
										? removeExceptionClass
										: (removeExceptionClass = javax.ejb.RemoveException.class));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					remove(handle);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",
					(homeClass != null ? homeClass
							: (homeClass = sample.ConvertTemperatureHome.class)));
			if (so == null) {
				remove(handle);
				return;
			}
			try {
				handle = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
				((sample.ConvertTemperatureHome) so.servant).remove(handle);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public sample.ConvertTemperature create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("create", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The new bean comes back as an object reference; read_Object with the
					// interface class yields something castable to ConvertTemperature.
					return (sample.ConvertTemperature) in
							.read_Object(convertTemperatureClass != null
									? convertTemperatureClass
									: (convertTemperatureClass = sample.ConvertTemperature.class));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// CreateException is the one declared user exception here; its id selects
					// read_value, and any other id becomes UnexpectedException.
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) in
								.read_value(createExceptionClass != null
										? createExceptionClass
										: (createExceptionClass = javax.ejb.CreateException.class));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return create();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create",
					(homeClass != null ? homeClass
							: (homeClass = sample.ConvertTemperatureHome.class)));
			if (so == null) {
				return create();
			}
			try {
				sample.ConvertTemperature result = ((sample.ConvertTemperatureHome) so.servant).create();
				// The created bean is passed through copyObject like any other local result before
				// reaching the caller.
				return (sample.ConvertTemperature) javax.rmi.CORBA.Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// A copied CreateException keeps its checked type for the caller; other throwables
				// are wrapped.
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	// Lazily cached class objects used for unmarshalling and local dispatch
	static Class ejbMetaDataClass;
	/**
	 * Expected servant type passed to _servant_preinvoke on every local call.
	 */
	static Class homeClass;
	static Class convertTemperatureClass;
	static Class createExceptionClass;
	static Class homeHandleClass;
	static Class removeExceptionClass;
}
