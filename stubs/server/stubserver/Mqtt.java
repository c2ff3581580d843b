// Replacement of the office's backend API server, used by tests and the start command.
// Publishes the server's events to the MQTT broker the app listens to. Without a broker URL, or
// when the broker cannot be reached at start, it publishes nothing.
package stubserver;

import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class Mqtt {
	private MqttClient client;

	Mqtt(String brokerUrl) {
		if (brokerUrl == null || brokerUrl.isEmpty())
			return;
		try {
			MqttClient c = new MqttClient(brokerUrl, "stubserver_" + UUID.randomUUID().toString().substring(0, 8), new MemoryPersistence());
			MqttConnectOptions options = new MqttConnectOptions();
			options.setCleanSession(true);
			options.setConnectionTimeout(3);
			options.setAutomaticReconnect(true);
			c.connect(options);
			client = c;
		} catch (MqttException e) {
			System.err.println("stubserver: MQTT broker " + brokerUrl + " not reachable (" + e.getMessage() + "), not publishing");
		}
	}

	boolean publishing() {
		return client != null;
	}

	/** The payload is the JSON text of the object, QoS 1, not retained. */
	void publish(String topic, JsonObject payload) {
		if (client == null || !client.isConnected())
			return;
		try {
			client.publish(topic, payload.toString().getBytes(StandardCharsets.UTF_8), 1, false);
		} catch (MqttException e) {
			System.err.println("stubserver: publish to " + topic + " failed: " + e.getMessage());
		}
	}

	void close() {
		if (client == null)
			return;
		try {
			if (client.isConnected())
				client.disconnect();
			client.close();
		} catch (MqttException e) {
			// closing anyway
		}
		client = null;
	}
}
