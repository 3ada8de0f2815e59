/*
 * Acts as the client-side proxy for a remote temperature-conversion bean reached over RMI-IIOP.
 * Each method first asks Util.isLocal whether the target lives in the same ORB. On the remote path
 * the method writes its arguments into a CORBA request, invokes it and reads the typed reply. On
 * the local path it brackets a direct call on the servant between _servant_preinvoke and
 * _servant_postinvoke, using Util.copyObject to keep pass-by-value behaviour. The only state
 * shared across methods is the constant repository-ID array.
 */
package sample;

public class _ConvertTemperature_Stub extends javax.rmi.CORBA.Stub implements sample.ConvertTemperature {

    /**
     * The ORB reads these repository IDs to learn which interfaces the remote object supports; the
     * static array itself is returned.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * The most-derived interface comes first, followed by the EJBObject interface it extends.
     */
    private static final String[] __ids = {"RMI:sample.ConvertTemperature:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Reads the home through the attribute-style operation "_get_EJBHome"; it has the same remote
     * and local shape as every method below.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // A false result means the object lives in another ORB or process, so the call goes over
        // the wire; a true result allows a direct servant call.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // Passing true asks for a response, so _invoke blocks until the reply or
                        // an exception arrives.
                        out = _request("_get_EJBHome", true);
                        in = _invoke(out);
                        // Passing the class lets the stream narrow the incoming object reference
                        // into an EJBHome stub.
                        return (javax.ejb.EJBHome) in.read_Object(javax.ejb.EJBHome.class);
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = appEx.getInputStream();
                            // The reply carries a user exception whose repository ID comes first;
                            // this operation declares no application exceptions, so every ID
                            // becomes UnexpectedException.
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            // A RemarshalException asks for the request to be sent again, so the
                            // whole method is re-entered and builds a fresh request.
                            return getEJBHome();
                        }
                    } finally {
                        // This runs on every exit path, including returns, throws and the retry,
                        // and hands back whatever reply stream was obtained.
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                // CORBA system exceptions are turned into the matching java.rmi.RemoteException so
                // callers only see the declared checked type.
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            // A null ServantObject means no local servant can be used right now; the method then
            // re-enters itself and re-checks isLocal.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBHome", ConvertTemperature.class);
            if (so == null) {
                return getEJBHome();
            }
            try {
                javax.ejb.EJBHome result = ((ConvertTemperature) so.servant).getEJBHome();
                // The result is copied so that the caller and the servant never share a mutable
                // object, just as they would not across the wire.
                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied for the same reason before wrapException converts it
                // into the form a remote client would receive.
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Every successful preinvoke must be paired with this call, even when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * A CORBA_2_3 stream is needed here because a Handle is read as an abstract interface, which
     * needs that stream's read_abstract_interface.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = _request("_get_handle", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // An abstract interface can arrive either as an object reference or as a
                        // value, and read_abstract_interface handles both.
                        return (javax.ejb.Handle) in.read_abstract_interface(javax.ejb.Handle.class);
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            return getHandle();
                        }
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_handle", ConvertTemperature.class);
            if (so == null) {
                return getHandle();
            }
            try {
                javax.ejb.Handle result = ((ConvertTemperature) so.servant).getHandle();
                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The key can be any Java type, so the reply is decoded with Util.readAny instead of a typed
     * read.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = _request("_get_primaryKey", true);
                        in = _invoke(out);
                        // readAny unpacks the CORBA any and returns whatever Java object it holds.
                        return javax.rmi.CORBA.Util.readAny(in);
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = appEx.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            return getPrimaryKey();
                        }
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_primaryKey", ConvertTemperature.class);
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                java.lang.Object result = ((ConvertTemperature) so.servant).getPrimaryKey();
                // Only the result is copied here; the cast used by the other getters is not needed
                // because the declared type is Object.
                return javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * This is the only inherited operation with an argument, so the remote path must marshal the
     * other EJBObject before invoking.
     */
    public boolean isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = _request("isIdentical", true);
                        // The argument is written as a remote object reference, not by value, so
                        // the server compares references.
                        javax.rmi.CORBA.Util.writeRemoteObject(out, other);
                        in = _invoke(out);
                        return in.read_boolean();
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = appEx.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            return isIdentical(other);
                        }
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isIdentical", ConvertTemperature.class);
            if (so == null) {
                return isIdentical(other);
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot alias
                // the caller's object.
                javax.ejb.EJBObject otherCopy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(other, _orb());
                return ((ConvertTemperature) so.servant).isIdentical(otherCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * This is the only method that declares an application exception, so it decodes the exception
     * ID instead of always throwing UnexpectedException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = _request("remove", true);
                        // The reply has no body, but _invoke is still called to wait for
                        // completion and to surface any exceptions.
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                            String id = in.read_string();
                            // A matching repository ID means the body holds a serialized
                            // RemoveException, which read_value rebuilds and rethrows; any other
                            // ID is unexpected.
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
                            else
                                throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            // The retry has no return value, so control passes through finally and
                            // the method returns normally once the resent request succeeds.
                            remove();
                        }
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", ConvertTemperature.class);
            if (so == null) {
                remove();
                // This return stops the code below from dereferencing the null ServantObject after
                // the re-entered call has finished.
                return;
            }
            try {
                ((ConvertTemperature) so.servant).remove();
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // A declared RemoveException is rethrown as itself, so callers can catch it; any
                // other throwable is wrapped.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends the Celsius value by value and receives the converted Fahrenheit value; the formula
     * lives in the servant.
     */
    public double celsiusToFahrenheit(double celsius) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = _request("celsiusToFahrenheit", true);
                        // Arguments must be written in the order the receiving side reads them;
                        // here there is a single double.
                        out.write_double(celsius);
                        in = _invoke(out);
                        // The reply holds one double, which is read with the same primitive type
                        // that the servant writes.
                        return in.read_double();
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = appEx.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            return celsiusToFahrenheit(celsius);
                        }
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("celsiusToFahrenheit", ConvertTemperature.class);
            if (so == null) {
                return celsiusToFahrenheit(celsius);
            }
            try {
                // A primitive double needs no copyObject on either side, unlike the object results
                // above.
                return ((ConvertTemperature) so.servant).celsiusToFahrenheit(celsius);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Works like celsiusToFahrenheit with the units reversed, using the "fahrenheitToCelsius"
     * operation name on both paths.
     */
    public double fahrenheitToCelsius(double fahrenheit) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                {

                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = _request("fahrenheitToCelsius", true);
                        // The single double argument is marshalled before _invoke sends the
                        // request.
                        out.write_double(fahrenheit);
                        in = _invoke(out);
                        return in.read_double();
                    } catch (org.omg.CORBA.portable.ApplicationException appEx) {
                        {
                            in = appEx.getInputStream();
                            String id = in.read_string();
                            throw new java.rmi.UnexpectedException(id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException rmEx) {
                        {
                            return fahrenheitToCelsius(fahrenheit);
                        }
                    } finally {
                        _releaseReply(in);
                    }
                }
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("fahrenheitToCelsius", ConvertTemperature.class);
            if (so == null) {
                return fahrenheitToCelsius(fahrenheit);
            }
            try {
                // The argument and result are primitives, so only an exception thrown by the
                // servant is copied.
                return ((ConvertTemperature) so.servant).fahrenheitToCelsius(fahrenheit);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
