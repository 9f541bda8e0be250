-- Seed of the back end stand-in (stubs/java/servidor/ServidorConsultas.java): it fills the tables
-- that the stand-in makes and the PHP scripts read. Dates count from the day it runs, in UTC like
-- the app's date('NOW'); FECHA goes out as yyyy-MM-dd and times as HH:mm:ss.
INSERT INTO VERSION VALUES (2);

INSERT INTO LUGARES VALUES
	(1, 'Plaza de la Asunción', 'Plaza de la Asunción', '36.6836,-6.1375', 'PLAZA', '', 'Jerez'),
	(2, 'Peña El Garbanzo', 'Calle Santa Clara 9', '36.6889,-6.1353', 'NEGOCIO', 'penagarbanzo', 'Jerez'),
	(3, 'Bodega La Andana', 'Calle Ponce 12', '36.6847,-6.1297', 'NEGOCIO', '', 'Jerez'),
	(4, 'Barrio de Santiago', 'Plaza de Santiago', '36.6880,-6.1420', 'BARRIO', '', 'Jerez');

INSERT INTO GRUPO VALUES
	(1, 'Los Gitanillos', 'losgitanillos', 'losgitanillosjerez', '', 'Jerez'),
	(2, 'Coro de Santiago', '', 'corosantiago', '', 'Jerez'),
	(3, 'Las Campanilleras', 'campanilleras', '', '', 'Jerez');

INSERT INTO ZAMBOMBAS VALUES
	(1, 'Zambomba de la Asunción', CURRENT_DATE, '20:30:00', 'Con buñuelos', 'ZAMBOMBA', 1, '0'),
	(2, '', CURRENT_DATE, '22:00:00', '', 'NEGOCIO', 2, '5'),
	(3, 'Zambomba de Santiago', DATEADD(DAY, 1, CURRENT_DATE), '21:00:00', 'Villancicos populares', 'ZAMBOMBA', 4, '-1'),
	(4, '', DATEADD(DAY, 2, CURRENT_DATE), '21:30:00', 'Con mosto y pestiños', 'NEGOCIO', 3, '3'),
	(5, '', DATEADD(DAY, 5, CURRENT_DATE), '22:00:00', '', 'NEGOCIO', 2, '-1');

INSERT INTO ACTUACION VALUES
	(1, 1, '20:30:00', ''),
	(1, 2, '21:30:00', ''),
	(2, 3, '22:00:00', ''),
	(3, 2, '21:00:00', 'Al pie de la iglesia'),
	(5, 1, '22:00:00', '');
